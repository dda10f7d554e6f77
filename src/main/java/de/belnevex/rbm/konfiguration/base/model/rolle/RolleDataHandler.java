/*
 * Loads and replaces the whole RolleData list in one call.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle;

import java.util.List;

public interface RolleDataHandler {
  public List<RolleData> getRolleData();

  public void setRolleData(List<RolleData> rolleData);
}
