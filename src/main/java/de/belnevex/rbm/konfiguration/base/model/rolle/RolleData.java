/*
 * Read-only contract for a RolleData entry: bereich, key, name and its list of
 * Berechtigungsschemata strings.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle;

import java.io.Serializable;
import java.util.List;

public interface RolleData extends Serializable {
  public String getBereich();
  public String getKey();
  public String getName();
  public List<String> getBerechtigungsschemata();
}
