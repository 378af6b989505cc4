// Stand-in for Material's MaterialSharedAxis: a platform Visibility transition that fades views in and out
// while moving them along the axis (0 = x, 1 = y, 2 = z as a scale).
package uikit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

public class SharedAxisTransition extends Visibility {
    public final int axis;
    public final boolean forward;

    public SharedAxisTransition(int axis, boolean forward) {
        this.axis = axis;
        this.forward = forward;
    }

    @Override
    public Animator onAppear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view, false);
    }

    private Animator animate(View view, boolean appearing) {
        // Forward: the new view comes from below/after, the old one leaves beyond; backward mirrors it.
        boolean near = forward == appearing;
        float far = axis == 2 ? (near ? 0.8f : 1.1f) : (near ? 30f : -30f) * view.getResources().getDisplayMetrics().density;
        float rest = axis == 2 ? 1f : 0f;
        float from = appearing ? far : rest, to = appearing ? rest : far;
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, appearing ? 0f : 1f, appearing ? 1f : 0f);
        ObjectAnimator animator = axis == 2
                ? ObjectAnimator.ofPropertyValuesHolder(view, alpha,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to))
                : ObjectAnimator.ofPropertyValuesHolder(view, alpha,
                        PropertyValuesHolder.ofFloat(axis == 0 ? View.TRANSLATION_X : View.TRANSLATION_Y, from, to));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });
        return animator;
    }
}
