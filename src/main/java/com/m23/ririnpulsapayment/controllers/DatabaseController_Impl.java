/*
 * Concrete database controller that fills in the base class's hooks. It builds a framework-backed
 * open helper from the configuration, a change tracker for one table, and, on first request, a
 * single DAO bound to this controller. No auto-migrations or auto-migration specs are declared,
 * and the DAO class is listed as needing no type converters.
 */
package com.m23.ririnpulsapayment.controllers;

import android.content.Context;

import app.core.MultiTaskHelper;

import cart.TransferSaldoRequest;

import com.m23.ririnpulsapayment.utils.ViewUtils;


import framework.FrameworkOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.ChangeTracker;
import room.DatabaseConfig;
import room.OpenHelperCallback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseController_Impl extends DatabaseController {

    /**
     * Volatile, so the unsynchronized first read in getDao sees a DAO that another thread has
     * fully published.
     */
    public volatile TransferSaldoRequest dao;

    /**
     * Builds the helper for the configured context and name and passes it an open callback that
     * wraps the configuration and a helper bound to this controller.
     */
    @Override public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config) {
        final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new MultiTaskHelper(this));
        final Context context = config.context;
        ViewUtils.checkNotNullParameter(context, "context");
        final String name = config.name;
        // the configured factory has to be present
        ((SupportSQLiteOpenHelper.Factory) config.openHelperFactory).getClass();
        return new FrameworkOpenHelper(context, name, _openCallback, false, false);
    }

    /**
     * The shadow-table and view maps are empty, so the tracker is given only the single table
     * named here, KasirCart.
     */
    @Override public final ChangeTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "KasirCart");
    }

    @Override public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override public final Set getRequiredAutoMigrationSpecs() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps the DAO class to an empty list, meaning it needs no converters.
     */
    @Override public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TransferSaldoRequest.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking. Once the DAO exists, the fast path skips the lock. Inside the lock
     * the null check is repeated, so two threads that both pass the first check still create only
     * one DAO.
     */
    @Override public final TransferSaldoRequest getDao() {
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new TransferSaldoRequest(this);
                }
                return dao;
            }
        }
    }
}
