/*
 * Holds one permission as its key plus the keys of the permission schemata it refers to.
 * BerechtigungData exposes it read-only, and public setters fill it, storing any value, null
 * included.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung.impl;

import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;

import java.util.List;

/**
 * Plain data holder; Gson writes and reads its fields, the checksum serializes it.
 */
public class BerechtigungDataImpl implements BerechtigungData {

    private static final long serialVersionUID = 1L;

    private String key;

    /**
     * Stored by reference, so later changes to the caller's list show here.
     */
    private List<String> berechtigungsschemata;

    public BerechtigungDataImpl() {
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public List<String> getBerechtigungsschemata() {
        return berechtigungsschemata;
    }

    public void setBerechtigungsschemata(List<String> berechtigungsschemata) {
        this.berechtigungsschemata = berechtigungsschemata;
    }

}
