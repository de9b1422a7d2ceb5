/*
 * A Runnable that the dialog posts with a delay; when it runs, it shows the soft keyboard.
 */
package app.friendinvite;

class ShowKeyboardTask implements Runnable {
    final AddFriendVerificationDialog dialog;

    ShowKeyboardTask(AddFriendVerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.toggleKeyboard(true);
    }
}
