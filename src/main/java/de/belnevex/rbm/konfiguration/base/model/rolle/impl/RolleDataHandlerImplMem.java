/*
 * Holds the RolleData list in memory for the lifetime of this instance, as a file-free alternative
 * to the JSON handler.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle.impl;

import com.google.common.base.Preconditions;

import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RolleDataHandlerImplMem implements RolleDataHandler {
  private final List<RolleData> data = new ArrayList<>();

  @Inject
  public RolleDataHandlerImplMem() {
  }

  @Override
  public List<RolleData> getRolleData() {
    // An unmodifiable view over the live list, so what it shows changes after later set calls.
    return Collections.unmodifiableList(this.data);
  }

  @Override
  public void setRolleData(List<RolleData> rolleData) {
    Preconditions.checkNotNull(rolleData, "invalid data");
    // Clearing and then calling addAll replaces all of the previous content.
    this.data.clear();
    this.data.addAll(rolleData);
  }

}
