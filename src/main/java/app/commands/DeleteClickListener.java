package app.commands;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import tasks.ActionRunnable;

import dialogs.DialogCloseListener;

/**
 * Kind 0 opens the delete confirmation dialog. Any other kind is the dialog's yes button, and it
 * runs the deletion for position on a background thread.
 */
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
        View dialogView;
        switch (kind) {
            case 0:
                Activity context = owner.activity;
                dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null, false);
                // missingId holds the id being checked and advances only after each lookup
                // succeeds, so the exception names the first view missing from dialog_delete.
                int missingId = R.id.native_layout;
                if (ViewBindings.findChildViewById(dialogView, R.id.native_layout) != null) {
                    missingId = R.id.tv_delete_text;
                    if (ViewBindings.findChildViewById(dialogView, R.id.tv_delete_text) != null) {
                        missingId = R.id.tv_no;
                        MaterialTextView noButton = ViewBindings.findChildViewById(dialogView, R.id.tv_no);
                        if (noButton != null) {
                            missingId = R.id.tv_txt_d;
                            if (ViewBindings.findChildViewById(dialogView, R.id.tv_txt_d) != null) {
                                missingId = R.id.tv_yes;
                                MaterialTextView yesButton = ViewBindings.findChildViewById(dialogView, R.id.tv_yes);
                                if (yesButton != null) {
                                    CircularRevealRelativeLayout layout = (CircularRevealRelativeLayout) dialogView;
                                    // owner.dialog is replaced on each click, so owner keeps only
                                    // the latest dialog.
                                    owner.dialog = new Dialog(context);
                                    owner.dialog.setContentView(layout);
                                    owner.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // Back presses and outside taps do not close it. Closing is
                                    // left to the button listeners.
                                    owner.dialog.setCancelable(false);
                                    // Yes reuses this class with kind 1 and the same position.
                                    yesButton.setOnClickListener(new DeleteClickListener(owner, position, 1));
                                    noButton.setOnClickListener(new DialogCloseListener(4, owner));
                                    owner.dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            default:
                // Deletion runs on AsyncTask's executor as ActionRunnable kind 2.
                AsyncTask.execute(new ActionRunnable(owner, position, 2));
                break;
        }
    }
}
