/*
 * Routes taps in one emotion page to the fragment's listener. The adapter's last position means
 * delete; any other position is looked up in the adapter and reported as that emotion's pattern
 * and id. Nothing is reported while the listener is null or when the adapter returns no item.
 */
package app.chat;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import app.im.ui.EmotionAdapter;

class EmotionItemClickListener implements AdapterView.OnItemClickListener {
  final EmotionFragment outer;
  final EmotionAdapter adapter;

  EmotionItemClickListener(EmotionFragment outer, EmotionAdapter adapter) {
    this.outer = outer;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position == adapter.getCount() - 1) { // 按下删除时
      if (outer.listener != null) {
        outer.listener.onDeleteClicked();
      }
    } else { // 普通表情
      @SuppressWarnings("unchecked") Pair<String, Integer> item =
          (Pair<String, Integer>) adapter.getItemAt(position);
      if (outer.listener != null && item != null) {
        outer.listener.onEmotionSelected(item.first, item.second);
      }
    }
  }
}
