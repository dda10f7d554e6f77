/*
 * Reads and replaces the whole BerechtigungData list at once, with no per-entry update.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung;

import java.util.List;

public interface BerechtigungDataHandler {

    List<BerechtigungData> getBerechtigungData();

    void setBerechtigungData(List<BerechtigungData> berechtigungData);

}
