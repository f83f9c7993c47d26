/*
 * Deletes a VoiceTextAdapter row in two steps. Kind 0 inflates dialog_delete into a Dialog stored
 * on owner.dialog. It wires tv_yes to a kind 1 listener for the same position and tv_no to
 * DialogCloseListener. Kind 1 then runs ActionRunnable kind 2 for that position on AsyncTask's
 * background executor.
 */
package app.commands;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import tasks.ActionRunnable;

import dialogs.DialogCloseListener;

public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final VoiceTextAdapter owner;
    public final int position;

    public DeleteClickListener(VoiceTextAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        View inflate;
        switch (kind) {
            case 0:
                Activity context = owner.activity;
                inflate = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null, false);
                // i always holds the id currently being checked, so the exception names the first
                // absent view among native_layout, tv_delete_text, tv_no, tv_txt_d and tv_yes.
                int i = R.id.native_layout;
                if (ViewBindings.findChildViewById(inflate, R.id.native_layout) != null) {
                    i = R.id.tv_delete_text;
                    if (ViewBindings.findChildViewById(inflate, R.id.tv_delete_text) != null) {
                        i = R.id.tv_no;
                        MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, R.id.tv_no);
                        if (materialTextView != null) {
                            i = R.id.tv_txt_d;
                            if (ViewBindings.findChildViewById(inflate, R.id.tv_txt_d) != null) {
                                i = R.id.tv_yes;
                                MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                                if (materialTextView2 != null) {
                                    // The layout root must be a CircularRevealRelativeLayout, or
                                    // this cast fails.
                                    CircularRevealRelativeLayout layout = (CircularRevealRelativeLayout) inflate;
                                    owner.dialog = new Dialog(context);
                                    owner.dialog.setContentView(layout);
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the full
                                    // window width and a height fitted to the content.
                                    owner.dialog.getWindow().setLayout(-1, -2);
                                    // Back presses and touches outside the dialog do not close it.
                                    owner.dialog.setCancelable(false);
                                    // The dialog is kept on owner rather than on this listener, so
                                    // code that is given the owner, such as DialogCloseListener(4,
                                    // owner), can reach it.
                                    materialTextView2.setOnClickListener(new DeleteClickListener(owner, position, 1));
                                    materialTextView.setOnClickListener(new DialogCloseListener(4, owner));
                                    owner.dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                AsyncTask.execute(new ActionRunnable(owner, position, 2));
                break;
        }
    }
}
