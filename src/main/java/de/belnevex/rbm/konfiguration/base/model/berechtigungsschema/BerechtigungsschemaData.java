/*
 * Read-only contract for a BerechtigungsschemaData entry: bereich, key and name, all as strings.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema;

import java.io.Serializable;

public interface BerechtigungsschemaData extends Serializable {
  public String getBereich();
  public String getKey();
  public String getName();
}
