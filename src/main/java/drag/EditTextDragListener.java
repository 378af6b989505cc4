/*
 * Drag listener that routes dropped content to a list of edit texts. Non-drop events go straight
 * to the highlighter. A drop builds a payload with source 3, requests drop permissions and
 * delivers the payload to the first focused edit text, or to the first one in the list when none
 * has focus.
 */
package drag;

import access.DropAccess;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;

import bridge.ApiBridge;

import content.ContentDispatch;
import content.LegacyPayloadBuilder;
import content.Payload;
import content.PayloadBuilder;

import java.util.List;

import ui.HostActivity;

/// 将拖放的内容交给获得焦点的[编辑框][editTexts]，没有编辑框获得焦点时交给第一个。
public final class EditTextDragListener implements View.OnDragListener {
  public final Activity activity;
  public final List editTexts;
  public final DragHighlighter highlighter;

  public EditTextDragListener(final HostActivity activity, final List editTexts, final DragHighlighter highlighter) {
    this.activity = activity;
    this.editTexts = editTexts;
    this.highlighter = highlighter;
  }

  @Override
  public boolean onDrag(final View view, final DragEvent event) {
    final var activity = this.activity;
    // The drop itself never reaches the highlighter here; the later drag end event restores its
    // overlay.
    if (event.getAction() != DragEvent.ACTION_DROP) return highlighter.handleDrag(view, event);
    final ClipData clip = event.getClipData();
    // 3：内容来源为拖放
    final PayloadBuilder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder = new ApiBridge(clip, 3);
    } else {
      final var legacyBuilder = new LegacyPayloadBuilder();
      builder = legacyBuilder;
      legacyBuilder.clip = clip;
      legacyBuilder.source = 3;
    }
    final Payload payload = builder.build();
    try {
      DropAccess.requestPermissions((HostActivity) activity, event);
    } catch (DropAccessException ex) {return false;}
    final var editTexts = this.editTexts;
    // Each element must be an EditText or the cast fails; the search runs in list order, so the
    // earliest focused field wins.
    for (final var item : editTexts) {
      final View editText = (EditText) item;
      if (editText.hasFocus()) {
        ContentDispatch.deliver(editText, payload);
        return true;
      }
    }
    // The list must not be empty, or get(0) throws IndexOutOfBoundsException.
    ContentDispatch.deliver((View) editTexts.get(0), payload);
    return true;
  }
}
