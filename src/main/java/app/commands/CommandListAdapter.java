/*
 * Lists Alexa voice commands in one of two fixed modes and wires each row to speech and favorites.
 * Mode 0, from the ArrayList constructor, shows CommandItem rows. It registers a favorites
 * observer on each bind to set the row's icon, and toggles the favorite on an icon tap through
 * FavoriteClickListener. Mode 1, from the List constructor, shows saved FavListTable rows whose
 * icon runs ActionClickListener kind 1. A row tap speaks the quoted text through
 * SpeakClickListener in mode 0 and hands it to TalkClickListener in mode 1.
 */
package app.commands;

import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.TtsInitListener;

import model.CommandItem;

import repository.FavoriteRepository;

import widgets.TalkClickListener;

import bindings.CommandItemBinding;

public final class CommandListAdapter extends RecyclerView.Adapter {
    public final CommandListActivity activity;
    /**
     * The element type follows viewType: CommandItem in an ArrayList for mode 0, and FavListTable
     * for mode 1. Binding casts the elements accordingly.
     */
    public List items;
    public TextToSpeech tts;
    public final FavoriteRepository favoriteDb;
    /**
     * This is the adapter mode, fixed by the constructor, not a RecyclerView view type.
     * getItemViewType is not overridden, so onCreateViewHolder ignores its i and branches on this
     * field.
     */
    public final int viewType;

    /**
     * Overload resolution picks the mode from the argument's static type. A variable declared as
     * ArrayList lands here (mode 0), while one declared as List goes to the other constructor even
     * if it holds an ArrayList.
     */
    public CommandListAdapter(CommandListActivity commandListActivity, ArrayList arrayList) {
        this.viewType = 0;
        this.favoriteDb = new FavoriteRepository(commandListActivity);
        this.activity = commandListActivity;
        this.items = arrayList;
        // Only command-list mode creates tts in the constructor. Favorites mode assigns it at its
        // first binding.
        this.tts = new TextToSpeech(this.activity, new TtsInitListener(1, this));
    }

    public CommandListAdapter(CommandListActivity commandListActivity, List list) {
        this.viewType = 1;
        this.items = new ArrayList();
        this.favoriteDb = new FavoriteRepository(commandListActivity);
        this.activity = commandListActivity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                CommandViewHolder commandViewHolder = (CommandViewHolder) holder;
                // Builds the text that is shown and spoken; for example, the value "what time is
                // it" gives "Alexa, what time is it" wrapped in literal double quotes.
                StringBuilder sb = new StringBuilder("\"Alexa, ");
                sb.append(((CommandItem) ((ArrayList) this.items).get(i)).value);
                sb.append("\"");
                String sb2 = sb.toString();
                commandViewHolder.binding.commandName.setText(sb2);
                // FavoriteToggleTask kind 0 calls LiveData.observe, which must happen on the main
                // thread. Every bind registers another observer tied to the activity's lifecycle.
                this.activity.runOnUiThread(new FavoriteToggleTask(i, commandViewHolder, this));
                commandViewHolder.binding.favoriteIcon.setOnClickListener(new FavoriteClickListener(i, commandViewHolder, this));
                commandViewHolder.itemView.setOnClickListener(new SpeakClickListener(this, sb2, 0));
                return;
            default:
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                StringBuilder sb3 = new StringBuilder("\"Alexa, ");
                sb3.append(((FavListTable) this.items.get(i)).content);
                sb3.append("\"");
                String sb4 = sb3.toString();
                favoriteViewHolder.binding.commandName.setText(sb4);
                if (this.tts == null) {
                    this.tts = new TextToSpeech(this.activity, new TtsInitListener(2, this));
                }
                // An icon tap runs ActionClickListener kind 1, which starts ActionRunnable kind 1
                // for this position off the main thread.
                favoriteViewHolder.binding.favoriteIcon.setOnClickListener(new ActionClickListener(this, i, 1));
                favoriteViewHolder.itemView.setOnClickListener(new TalkClickListener(this, 2, sb4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // missingId names whichever view lookup failed. It starts as the name view and is switched
        // to the icon id only when the icon is missing, and the icon is checked first.
        int missingId = R.id.tvCommandName;
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(this.activity).inflate(R.layout.item_command_list, viewGroup, false);
                ShapeableImageView favoriteView = ViewBindings.findChildViewById(view, R.id.ivFavrioute);
                if (favoriteView != null) {
                    MaterialTextView nameView = ViewBindings.findChildViewById(view, R.id.tvCommandName);
                    if (nameView != null) {
                        // The inflated root must itself be a CardView, or this cast fails.
                        CardView cardView = (CardView) view;
                        CommandItemBinding binding = new CommandItemBinding(cardView, favoriteView, nameView, 0);
                        CommandViewHolder commandViewHolder = new CommandViewHolder(cardView);
                        commandViewHolder.binding = binding;
                        return commandViewHolder;
                    }
                } else {
                    missingId = R.id.ivFavrioute;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Favorites rows inflate item_favorite_list, require ivFavriouteDel instead of
            // ivFavrioute, and pass 1 as the binding's last argument.
            default: {
                View view = LayoutInflater.from(this.activity).inflate(R.layout.item_favorite_list, viewGroup, false);
                ShapeableImageView deleteView = ViewBindings.findChildViewById(view, R.id.ivFavriouteDel);
                if (deleteView != null) {
                    MaterialTextView nameView = ViewBindings.findChildViewById(view, R.id.tvCommandName);
                    if (nameView != null) {
                        CardView cardView = (CardView) view;
                        CommandItemBinding binding2 = new CommandItemBinding(cardView, deleteView, nameView, 1);
                        FavoriteViewHolder favoriteViewHolder = new FavoriteViewHolder(cardView);
                        favoriteViewHolder.binding = binding2;
                        return favoriteViewHolder;
                    }
                } else {
                    missingId = R.id.ivFavriouteDel;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
