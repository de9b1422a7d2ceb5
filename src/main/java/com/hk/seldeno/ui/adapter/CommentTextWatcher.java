/*
 * Keeps GoodsCommentAdapter's comment drafts in step with their EditTexts: one watcher per row,
 * bound to a position when it is built, with only afterTextChanged doing any work.
 */
package com.hk.seldeno.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed comment text into the draft at a fixed adapter position.
 */
class CommentTextWatcher implements TextWatcher {
    final GoodsCommentAdapter adapter;
    final int position;

    CommentTextWatcher(GoodsCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // position must still be a valid index into adapter.comments, or get throws
        // IndexOutOfBoundsException; each edit replaces the entry's content whole.
        adapter.comments.get(position).content = s.toString();
    }
}
