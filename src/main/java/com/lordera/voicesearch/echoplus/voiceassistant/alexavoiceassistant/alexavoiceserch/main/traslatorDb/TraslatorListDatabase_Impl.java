package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb;

import generated.DatabaseOpenDelegate;

import android.content.Context;

import dao.TraslatorDaoImpl;

import k.b0_2;

import o1.a_2;
import o1.j_2;

import s1.b_2;

import translations.TraslatorDao;

public final class TraslatorListDatabase_Impl extends TraslatorListDatabase {
  public volatile TraslatorDaoImpl daoInstance;

  @Override
  public final j_2 d() {
    return new j_2(this, "alexa_TraslatorListTable");
  }

  @Override
  public final s1.d_2 e(a_2 config) {
    final b0_2 _openCallback = new b0_2(config, new DatabaseOpenDelegate(this,1,2), "89bf50f593022de6e225b2a9b55ab15d", "5b1d646b6794cfbd5318039276e9314c");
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
  public final TraslatorDao traslatorDao() {
    // Lazy creation: the volatile field lets this unlocked read see a fully built DAO, and the
    // second check under the lock makes sure only one is ever created.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new TraslatorDaoImpl(this, 1);
        }
        return daoInstance;
      }
    }
  }
}
