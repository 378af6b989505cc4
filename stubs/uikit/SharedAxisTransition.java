// Stand-in for Material's MaterialSharedAxis on the Z axis (the one its callers use): a platform Visibility that fades and scales.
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
    public final boolean forward;

    /**
     * The axis argument is ignored, so every transition fades and scales as on Z in this stub,
     * unlike Material, where the X and Y axes slide the views instead.
     */
    public SharedAxisTransition(int axis, boolean forward) {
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
        // Forward: the new view grows in from 0.8, the old one grows out to 1.1; backward mirrors it.
        float far = forward == appearing ? 0.8f : 1.1f;
        float from = appearing ? far : 1f, to = appearing ? 1f : far;
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, appearing ? 0f : 1f, appearing ? 1f : 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });
        return animator;
    }
}
