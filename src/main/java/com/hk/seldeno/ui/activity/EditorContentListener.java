/*
 * Copies every text change from the rich editor into StoreEditActivity.content, so that field
 * always holds the editor's latest text.
 */
package com.hk.seldeno.ui.activity;

import jp.wasabeef.richeditor.RichEditor;

class EditorContentListener implements RichEditor.OnTextChangeListener {

    EditorContentListener(StoreEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String text) {
        activity.content = text;
    }

    final StoreEditActivity activity;
}
