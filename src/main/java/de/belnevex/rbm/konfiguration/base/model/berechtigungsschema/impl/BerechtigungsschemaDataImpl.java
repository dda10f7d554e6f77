/*
 * Holds one permission schema as three strings: area, key and name. BerechtigungsschemaData reads
 * them, and public setters store any value, null included.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl;

import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;

/**
 * Plain data holder; Gson writes and reads its fields, the checksum serializes it.
 */
public class BerechtigungsschemaDataImpl implements BerechtigungsschemaData {
  private static final long serialVersionUID = 1L;

  /**
   * The area as the name of a Domains constant, e.g. SYSTEM is read back as "SYSTEM".
   */
  private String bereich;
  private String key;
  private String name;

  public BerechtigungsschemaDataImpl() {
  }

  @Override
  public String getBereich() {
    return this.bereich;
  }

  public void setBereich(String bereich) {
    this.bereich = bereich;
  }

  @Override
  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
