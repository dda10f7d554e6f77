/*
 * Loads and replaces the whole BerechtigungsschemaData list in one call; each implementation
 * decides where the list is kept.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema;

import java.util.List;

public interface BerechtigungsschemaDataHandler {
  public List<BerechtigungsschemaData> getBerechtigungsschemaData();

  public void setBerechtigungsschemaData(List<BerechtigungsschemaData> berechtigungsschemaData);
}
