/*
 * Shows a drop-target overlay on one view during a drag. On drag start it saves the view's
 * foreground, gravity, tint and blend mode. It then shows a translucent overlay, switching to a
 * stronger one while any entered view is under the drag, and restores the saved state on drag end.
 * Drags with local state and clips the MIME filter rejects are ignored.
 */
package drag;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;

import filters.ClipFilter;

import java.util.HashSet;

/// 拖动时高亮 [视图][view]
public final class DragHighlighter {
  public final ClipFilter mimeFilter;
  public final boolean allowLocalDrag;
  public final GradientDrawable normalOverlay;
  public final GradientDrawable highlightOverlay;

  /**
   * True from a handled drag start to the matching end; it keeps the foreground from being saved
   * twice or restored without a save.
   */
  public boolean highlighted;
  /**
   * Views entered and not yet exited; while non-empty, the highlight overlay is used.
   */
  public final HashSet activeViews;
  public Drawable savedForeground;
  public int savedGravity;
  public ColorStateList savedTintList;
  public PorterDuff.Mode savedTintMode;
  public BlendMode savedTintBlendMode;

  public final View view;

  /// 创建一个可复用的拖放高亮控制器。
  public DragHighlighter(final View view, final ClipFilter mimeFilter, final int accentColor, final int cornerRadius) {
    this.view = view;
    this.mimeFilter = mimeFilter;
    allowLocalDrag = false;
    highlighted = false;
    activeViews = new HashSet<>();
    savedGravity = Gravity.FILL;
    // Alphas 0.20, 0.65, 0.40 and 1.00 become 51, 165, 102 and 255 after truncation in withAlpha.
    final var normalFill = withAlpha(accentColor, 0.20f);
    final var highlightFill = withAlpha(accentColor, 0.65f);
    final var normalStroke = withAlpha(accentColor, 0.40f);
    final var highlightStroke = withAlpha(accentColor, 1.00f);
    final Context context = view.getContext();
    final var normal = new GradientDrawable();
    normal.setShape(GradientDrawable.RECTANGLE);
    normal.setColor(normalFill);
    normal.setStroke(dpToPx(context, 3), normalStroke);
    final float radius = cornerRadius;
    normal.setCornerRadius(radius);
    normalOverlay = normal;
    final Context highlightContext = view.getContext();
    final var highlight = new GradientDrawable();
    highlight.setShape(GradientDrawable.RECTANGLE);
    highlight.setColor(highlightFill);
    highlight.setStroke(dpToPx(highlightContext, 3), highlightStroke);
    highlight.setCornerRadius(radius);
    highlightOverlay = highlight;
  }

  /// 处理拖放事件；仅在拖动开始时返回 `true`。
  public boolean handleDrag(final View v, final DragEvent event) {
    // Because allowLocalDrag is false, any drag with a non-null local state is ignored entirely.
    if (!allowLocalDrag && event.getLocalState() != null) return false;
    final var action = event.getAction();
    // The end event skips the MIME check, so the saved state is restored even when that event
    // carries no matching description.
    if (action != DragEvent.ACTION_DRAG_ENDED && !mimeFilter.accepts(event.getClipDescription())) return false;
    switch (action) {
      case DragEvent.ACTION_DRAG_ENTERED -> activeViews.add(v);
      case DragEvent.ACTION_DRAG_EXITED -> activeViews.remove(v);
      case DragEvent.ACTION_DRAG_STARTED -> {
        if (highlighted) break;
        highlighted = true;
        savedForeground = view.getForeground();
        savedGravity = view.getForegroundGravity();
        savedTintList = view.getForegroundTintList();
        savedTintMode = view.getForegroundTintMode();
        view.setForegroundGravity(Gravity.FILL);
        view.setForegroundTintList(null);
        view.setForegroundTintMode(null);
        // Foreground blend mode exists only from API 29, so it is saved separately on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) TintBlendSaver.save(this);
      }
      case DragEvent.ACTION_DRAG_ENDED -> {
        if (!highlighted) break;
        highlighted = false;
        view.setForeground(savedForeground);
        view.setForegroundGravity(savedGravity);
        view.setForegroundTintList(savedTintList);
        view.setForegroundTintMode(savedTintMode);
        savedForeground = null;
        savedGravity = Gravity.FILL;
        savedTintList = null;
        savedTintMode = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) TintBlendRestorer.restore(this);
        activeViews.clear();
      }
      default -> {}
    }
    // The overlay is reapplied after each handled event, so entering or exiting switches it at
    // once; after an end event highlighted is false and the restored foreground stays.
    if (highlighted) view.setForeground(activeViews.isEmpty() ? normalOverlay : highlightOverlay);
    // Only the start event returns true, which registers interest in the rest of the drag.
    return action == DragEvent.ACTION_DRAG_STARTED;
  }

  /// 将颜色的透明度替换为指定比例。
  public static int withAlpha(final int color, final float alpha) {
    final var a = (int) (alpha * 255.0f);
    // With alpha 0.65 and color 0xFF3366, a is 165 (0xA5) and the result is 0xA5FF3366; the
    // original alpha byte is discarded.
    return (a << 24) | (color & 0x00FFFFFF);
  }

  /// 将 dp 转成 px。
  public static int dpToPx(final Context context, final int dp) {
    final var density = context.getResources().getDisplayMetrics().density;
    // Negative dp clamps to 0; 3 dp at density 2.75 gives round(8.25) = 8 px.
    return Math.round(Math.max(0, dp) * density);
  }
}
