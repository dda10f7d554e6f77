/*
 * Keeps the BerechtigungData list in a private ArrayList that only setBerechtigungData changes;
 * nothing is persisted.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung.impl;

import com.google.common.base.Preconditions;

import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BerechtigungDataHandlerImplMem implements BerechtigungDataHandler {

    private final List<BerechtigungData> data = new ArrayList<>();

    @Inject
    public BerechtigungDataHandlerImplMem() {
    }

    @Override
    public List<BerechtigungData> getBerechtigungData() {
        // Returns a read-only view, not a snapshot, so a later set is visible through a list
        // obtained earlier.
        return Collections.unmodifiableList(data);
    }

    @Override
    public void setBerechtigungData(List<BerechtigungData> berechtigungData) {
        Preconditions.checkNotNull(berechtigungData, "invalid data");

        // Clearing and then copying lets the caller change its own list afterwards without
        // affecting this store; an empty argument leaves the store empty.
        data.clear();
        data.addAll(berechtigungData);
    }

}
