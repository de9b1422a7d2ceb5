/*
 * Connects the emotion picker to the chat input box. Selecting an emotion appends its span from
 * EmotionManager, and delete removes either a whole emotion key before the cursor or a single
 * character.
 */
package app.chat;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.EditText;

import chat.EmotionManager;

class EmoticonInputListener implements EmotionFragment.EmotionListener {

    final ChatFragment fragment;

    EmoticonInputListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClicked() {
        EditText editText = fragment.views.inputEditText;
        Editable editable = editText.getText();
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        int start = editText.getSelectionStart();
        if (start <= 0) {
            return;
        }
        // Only text before the cursor is searched, and the last '[' marks where a candidate
        // emotion key begins.
        String text = editable.toString().substring(0, start);
        int startIndex = text.lastIndexOf("[");
        if (startIndex != -1) {
            String textBefore = text.substring(startIndex, start);
            EmotionManager emotionManager = EmotionManager.getInstance(fragment.getActivity());
            // Example: with "hi[smile]" and the cursor at 9, the candidate is "[smile]", which is
            // removed whole if EmotionManager knows it.
            if (emotionManager.containsEmotion(textBefore)) {
                editable.delete(startIndex, start);
                return;
            }
        }
        editable.delete(start - 1, start);
    }

    @Override
    public void onEmotionSelected(String emoticonKey, int icon) {
        Spannable span = EmotionManager.getInstance(fragment.getActivity()).buildSpannable(fragment.getActivity(), emoticonKey);
        fragment.views.inputEditText.append(span);
    }
}
