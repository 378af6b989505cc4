/*
 * Drag listener for a single view. On a drop it builds a content payload from the clip with source
 * 3, requests drop permissions for the host activity and delivers the payload to that view. Every
 * event, the drop included, then goes to the highlighter.
 */
package drag;

import access.DropAccess;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;

import bridge.ApiBridge;

import content.ContentDispatch;
import content.LegacyPayloadBuilder;
import content.Payload;
import content.PayloadBuilder;

import ui.HostActivity;

/// 将拖放到视图上的内容交给该视图，并让 [highlighter] 处理所有拖放事件。
public final class ActivityDragListener implements View.OnDragListener {
  public final Activity activity;
  public final DragHighlighter highlighter;

  public ActivityDragListener(final HostActivity activity, final DragHighlighter highlighter) {
    this.activity = activity;
    this.highlighter = highlighter;
  }

  @Override
  public boolean onDrag(final View view, final DragEvent event) {
    final var activity = this.activity;
    if (event.getAction() == DragEvent.ACTION_DROP) {
      final ClipData clip = event.getClipData();
      // 3：内容来源为拖放
      final PayloadBuilder builder;
      // Android 12 (API 31) and later build the payload through ApiBridge; older versions fill a
      // LegacyPayloadBuilder field by field.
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
        // If the permission request throws, the drop is reported unhandled, and neither delivery
        // nor the highlighter runs.
        DropAccess.requestPermissions((HostActivity) activity, event);
      } catch (DropAccessException ex) {return false;}
      ContentDispatch.deliver(view, payload);
    }
    // The highlighter's result is returned for every other event. A delivered drop is reported
    // handled.
    return highlighter.handleDrag(view, event) || event.getAction() == DragEvent.ACTION_DROP;
  }
}
