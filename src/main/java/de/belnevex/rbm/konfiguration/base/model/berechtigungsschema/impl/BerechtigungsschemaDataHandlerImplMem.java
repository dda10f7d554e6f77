/*
 * Keeps the BerechtigungsschemaData list in memory only, for the lifetime of this instance, with
 * no file involved.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl;

import com.google.common.base.Preconditions;

import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BerechtigungsschemaDataHandlerImplMem implements BerechtigungsschemaDataHandler {
  private final List<BerechtigungsschemaData> data = new ArrayList<>();

  @Inject
  public BerechtigungsschemaDataHandlerImplMem() {
  }

  @Override
  public List<BerechtigungsschemaData> getBerechtigungsschemaData() {
    // Returns a read-only view, not a copy: callers cannot change it, yet it still shows the
    // results of later set calls.
    return Collections.unmodifiableList(this.data);
  }

  @Override
  public void setBerechtigungsschemaData(List<BerechtigungsschemaData> berechtigungsschemaData) {
    Preconditions.checkNotNull(berechtigungsschemaData, "invalid data");
    // Clearing first makes set a full replacement: setting [a, b] and then [c] leaves just [c].
    this.data.clear();
    this.data.addAll(berechtigungsschemaData);
  }

}
