/*
 * Builds a RolleData from a Domains bereich, a key, a name and a list of Berechtigungsschemata
 * strings.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle;

import de.belnevex.context.shared.model.Domains;

import java.util.List;

public interface RolleDataFactory {
  public RolleData createRolleData(Domains bereich, String key, String name, List<String> berechtigungsschemata);
}
