/*
 * Holds one role as area, key and name strings plus the keys of the permission schemata it grants.
 * RolleData reads them, and public setters fill it, storing any value, null included.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle.impl;

import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;

import java.util.List;

/**
 * Plain data holder; Gson writes and reads its fields, the checksum serializes it.
 */
public class RolleDataImpl implements RolleData {
  private static final long serialVersionUID = 1L;

  private String bereich;
  private String key;
  private String name;
  /**
   * Schema keys, not schema objects; the list is kept by reference, so a caller that changes it
   * afterwards changes this role.
   */
  private List<String> berechtigungsschemata;

  public RolleDataImpl() {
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

  @Override
  public List<String> getBerechtigungsschemata() {
    return this.berechtigungsschemata;
  }

  public void setBerechtigungsschemata(List<String> berechtigungsschemata) {
    this.berechtigungsschemata = berechtigungsschemata;
  }
}
