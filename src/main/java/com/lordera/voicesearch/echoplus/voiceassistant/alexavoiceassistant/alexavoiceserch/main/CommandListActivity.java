package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import app.commands.CommandListAdapter;
import app.ui.CommandListObserver;

import callbacks.BackPressAction;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import dao.FavListDaoImpl;

import favorites.FavoriteLiveQuery;

import generated.ActivityCommandListBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.CommandItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.FavoriteRepository;

import utils.AppUtils;

/**
 * The commands of the category at "position" in commands.json, each spoken when tapped and starred
 * as a favourite; with the extra "favorites" set, the saved favourites instead, or the empty view.
 */
public class CommandListActivity extends AppCompatActivity {
    public ActivityCommandListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommandListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.ivBackPress.setOnClickListener(v -> onBackPressed());

        if (getIntent().getBooleanExtra("favorites", false)) {
            // The saved favourites: CommandListObserver shows them, or the empty view, each time
            // the table changes.
            binding.tvTitle.setText(R.string.commands_favorites);
            binding.btnFavorites.setVisibility(View.GONE);
            FavListDaoImpl dao = (FavListDaoImpl) new FavoriteRepository(this).dao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from FavListTable ", 0);
            new FavoriteLiveQuery(dao, dao.database.getQueryExecutor(), query, 0).getLiveData().observe(this, new CommandListObserver(this));
        } else {
            binding.tvTitle.setText(getIntent().getStringExtra("display_name"));
            binding.btnFavorites.setOnClickListener(v -> startActivity(new Intent(this, CommandListActivity.class).putExtra("favorites", true)));
            ArrayList<CommandItem> commands = loadCommands(getIntent().getIntExtra("position", 0));
            binding.commandList.setLayoutManager(new LinearLayoutManager(this));
            binding.commandList.setAdapter(new CommandListAdapter(this, commands));
        }
    }

    /**
     * The commands of the category at position in commands.json; an empty list when the asset
     * cannot be read or the category has none.
     */
    public final ArrayList<CommandItem> loadCommands(int position) {
        ArrayList<CommandItem> commands = new ArrayList<>();
        try {
            InputStream stream = getAssets().open("commands.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            JSONObject category = new JSONArray(new String(buffer, StandardCharsets.UTF_8)).getJSONObject(position);
            JSONArray values = category.getJSONArray("commands");
            for (int i = 0; i < values.length(); i++) {
                CommandItem commandItem = new CommandItem();
                commandItem.displayName = category.getString("display_name");
                commandItem.value = values.getString(i);
                commands.add(commandItem);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return commands;
    }

    @Override
    public void onDestroy() {
        // The list's speech engine ends with the screen; a favourites list has one once a row is bound.
        CommandListAdapter adapter = (CommandListAdapter) binding.commandList.getAdapter();
        if (adapter != null && adapter.tts != null) {
            adapter.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AppUtils.handleBackPress(this, new BackPressAction(0, new CommandListObserver(this)));
    }
}
