package tasks;

import app.commands.CommandListAdapter;
import app.commands.VoiceTextAdapter;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

import viewmodel.TranslatorViewModel;

/**
 * Background work started from a click. Kind 1 removes the favourites row at position of a
 * CommandListAdapter in favourites mode; the list follows through its LiveData. Kind 2 is the delete
 * dialog's yes: it deletes the text at position of a VoiceTextAdapter and closes its dialog.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ActionRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                CommandListAdapter adapter = (CommandListAdapter) this.target;
                FavListTable row = (FavListTable) adapter.items.get(this.position);
                adapter.favoriteDb.delete(row.title, row.content);
                break;
            }
            case 2: {
                VoiceTextAdapter host = (VoiceTextAdapter) this.target;
                new TranslatorViewModel(host.activity).dao.delete(((TraslatorListTable) host.items.get(this.position)).text);
                // dismiss may be called off the main thread: the dialog posts it to its own.
                host.dialog.dismiss();
                break;
            }
            case 3:
                // Kind 3 settles a SideSheetBehavior target to the state held in position.
                ((SideSheetBehavior) this.target).setState(this.position);
                break;
        }
    }
}
