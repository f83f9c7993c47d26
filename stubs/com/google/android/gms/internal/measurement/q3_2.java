// Stand-in for the safe-key role that the short name q3_2 stands for (shared/NAMES.md).
package com.google.android.gms.internal.measurement;

import app.loading.CacheKey;

/**
 * The disk cache's own safe-key role, under the name its callers use: L gives the file name
 * under which a key is stored.
 */
public interface q3_2 {
    String L(CacheKey key);
}
