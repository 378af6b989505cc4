/*
 * Records the view's foreground blend mode on the highlighter before ForegroundCompat resets it,
 * so that drag end can restore it.
 */
package drag;

import compat.ForegroundCompat;

/// 暂存高亮器所管理视图前景的着色混合模式。
public abstract class TintBlendSaver {
  /// 暂存高亮器视图前景的着色混合模式，再交给 [ForegroundCompat] 处理该视图。
  public static void save(final DragHighlighter highlighter) {
    highlighter.savedTintBlendMode = highlighter.view.getForegroundTintBlendMode();
    ForegroundCompat.resetTintBlendMode(highlighter.view);
  }
}
