/*
 * Room database type whose generated subclass supplies the AppDao.
 */
package com.cydelio.se.data.db;

import androidx.room.RoomDatabase;

public abstract class RoomDataBase extends RoomDatabase{

    public abstract AppDao getDao();
}
