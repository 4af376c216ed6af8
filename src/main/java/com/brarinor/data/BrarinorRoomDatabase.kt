package com.brarinor.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.LastRequestDao
import app.data.dao.UserDao

/** The app's database: tables users and last_requests (see BrarinorRoomDatabase_Impl). */
abstract class BrarinorRoomDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun lastRequestDao(): LastRequestDao

    companion object {
        /** Room builds BrarinorRoomDatabase_Impl, which it finds by name. */
        @JvmStatic
        fun create(context: Context): BrarinorRoomDatabase =
            Room.databaseBuilder(context, BrarinorRoomDatabase::class.java, "brarinor.db").build()
    }
}
