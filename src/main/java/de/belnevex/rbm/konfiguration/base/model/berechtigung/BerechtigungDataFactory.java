/*
 * Builds a BerechtigungData from a key and a list of Berechtigungsschemata strings.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung;

import java.util.List;

public interface BerechtigungDataFactory {

    BerechtigungData createBerechtigungData(String key, List<String> berechtigungsschemata);

}
