/*
 * Puts back the foreground blend mode saved at drag start and drops the saved reference.
 */
package drag;

/// 恢复高亮器所管理视图前景的着色混合模式。
public abstract class TintBlendRestorer {
  /// 恢复高亮器视图前景的着色混合模式，并清除暂存值。
  public static void restore(final DragHighlighter highlighter) {
    highlighter.view.setForegroundTintBlendMode(highlighter.savedTintBlendMode);
    highlighter.savedTintBlendMode = null;
  }
}
