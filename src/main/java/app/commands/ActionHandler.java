/*
 * Carries one deferred action over an Object target whose type depends on which method is called.
 * openDetail casts the target to ItemAdapter and starts CommandListActivity (kind 0) or
 * SetupDetailActivity (other kinds), passing the row position and its title as extras. settleSheet
 * instead casts the target to SideSheetBehavior and reads position as the sheet state to apply. A
 * handler built for one method therefore fails with ClassCastException if it is used for the
 * other.
 */
package app.commands;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.SetupDetailActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;

import tasks.ActionRunnable;

import model.CommandItem;
import model.SetupItem;

import callbacks.ActionCallback;

import actions.ViewTouchListener;

public final class ActionHandler implements ActionCallback, ViewTouchListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ActionHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * The extras differ by kind. Kind 0 sends "position" and "display_name" from a CommandItem,
     * and other kinds send "setup_position" and "title" from a SetupItem, so the keys must match
     * what the started activity reads.
     */
    @Override
    public final void openDetail() {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        ItemAdapter adapter;
        Intent intent;
        switch (kind) {
            case 0:
                adapter = (ItemAdapter) target;
                intent = new Intent(adapter.activity, CommandListActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("display_name", ((CommandItem) adapter.items.get(position)).displayName);
                adapter.activity.startActivity(intent);
                break;
            default:
                adapter = (ItemAdapter) target;
                intent = new Intent(adapter.activity, SetupDetailActivity.class);
                intent.putExtra("setup_position", position);
                intent.putExtra("title", ((SetupItem) adapter.items.get(position)).title);
                adapter.activity.startActivity(intent);
        }

    }

    @Override
    public final boolean settleSheet(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        int state = this.position;
        // States 1 and 2 are rejected before anything runs; for example, position 2 throws with
        // "STATE_SETTLING should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_"
                    + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        // The behavior keeps its view private; the view this runs on (the sheet) stands for it.
        if (view != null) {
            View child = view;
            ActionRunnable settleTask = new ActionRunnable(behavior, state, 3);
            ViewParent parent = child.getParent();
            // Defer until the pending layout pass when the sheet is attached
            if (parent != null && parent.isLayoutRequested()) {
                if (ViewCompat.isAttachedToWindow(child)) {
                    child.post(settleTask);
                    return true;
                }
            }
            // Reached when the parent is null, no layout is pending, or the sheet is not attached;
            // the state is then applied at once on the calling thread.
            settleTask.run();
        } else {
            // With no view, the behavior sets the state itself.
            behavior.setState(state);
        }
        return true;
    }
}
