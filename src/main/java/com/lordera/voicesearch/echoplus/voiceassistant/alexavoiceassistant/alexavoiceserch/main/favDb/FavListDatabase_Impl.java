package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb;

import generated.DatabaseOpenDelegate;

import android.content.Context;

import favorites.FavoriteDbProvider;

import dao.FavoriteDatabase;

import k.b0_2;

import o1.a_2;
import o1.j_2;

import s1.b_2;
import s1.d_2;

public final class FavListDatabase_Impl extends FavListDatabase {
  public volatile FavoriteDatabase daoInstance;

  @Override
  public final j_2 d() {
    return new j_2(this, "FavListTable");
  }

  @Override
  public final d_2 e(a_2 config) {
    final b0_2 _openCallback = new b0_2(config, new DatabaseOpenDelegate(this,1,1), "2174934f482feb08db2b76376912b97b", "5daa26eeaf54e9ba1d99a14f182c70a4");
    final Context context = config.b;
    // Without a context, no configuration can be built, so this fails right away with a clear
    // message.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    b_2 configuration = new b_2();
    configuration.a = context;
    configuration.b = config.c;
    configuration.c = _openCallback;
    configuration.d = false;
    return config.a.e(configuration);
  }

  @Override
  public final FavoriteDbProvider favListDao() {
    // Lazy creation: the volatile field lets this unlocked read see a fully built DAO, and the
    // second check under the lock makes sure only one is ever created.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new FavoriteDatabase(this, 1);
        }
        return daoInstance;
      }
    }
  }
}
