/*
 * Routes clicks on the chat input bar's buttons to ChatFragment by view id. The keyboard and voice
 * switches also hide the emotion and more-function panels, the panel buttons toggle their panel,
 * and send submits the text.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.R;

class InputClickListener implements View.OnClickListener {

    final ChatFragment fragment;

    InputClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_keyboard:
                fragment.toggleKeyboard(true);
                fragment.setEmotionVisible(false);
                fragment.setMoreFunctionVisible(false);
                break;
            case R.id.btn_voice:
                fragment.toggleKeyboard(false);
                fragment.setEmotionVisible(false);
                fragment.setMoreFunctionVisible(false);
                break;
            case R.id.btn_emotion:
                fragment.toggleEmotion();
                break;
            case R.id.btn_more_function:
                fragment.toggleMoreFunction();
                break;
            case R.id.btn_send_message:
                fragment.sendTextMessage();
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
