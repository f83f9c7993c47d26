/*
 * Click handler for one row: it keeps the text captured when the row was bound and has the
 * adapter's TextToSpeech speak it on click.
 */
package widgets;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.commands.CommandListAdapter;

/**
 * Speaks a favourites row's text through its CommandListAdapter's tts.
 */
public final class TalkClickListener implements View.OnClickListener {
    public final CommandListAdapter adapter;
    public final int kind;
    public final String text;

    public TalkClickListener(CommandListAdapter adapter, int kind, String text) {
        this.adapter = adapter;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // QUEUE_FLUSH drops whatever the shared engine is still saying, so tapping another row
        // cuts off the previous one.
        this.adapter.tts.speak(this.text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
