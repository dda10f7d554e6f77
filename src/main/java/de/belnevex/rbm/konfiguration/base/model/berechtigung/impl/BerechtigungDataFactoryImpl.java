/*
 * Builds BerechtigungDataImpl instances after checking that neither argument is null.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung.impl;

import com.google.common.base.Preconditions;

import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataFactory;

import java.util.List;

public class BerechtigungDataFactoryImpl implements BerechtigungDataFactory {

    @Override
    public BerechtigungData createBerechtigungData(String key, List<String> berechtigungsschemata) {

        // A null key or null list fails fast with NullPointerException, while an empty key or
        // empty list is accepted.
        Preconditions.checkNotNull(key, "invalid key");
        Preconditions.checkNotNull(berechtigungsschemata, "invalid berechtigungsschemata");

        // The concrete class is used because the BerechtigungData interface exposes only getters;
        // the list reference is handed straight to setBerechtigungsschemata.
        BerechtigungDataImpl berechtigungData = new BerechtigungDataImpl();

        berechtigungData.setKey(key);
        berechtigungData.setBerechtigungsschemata(berechtigungsschemata);

        return berechtigungData;
    }

}
