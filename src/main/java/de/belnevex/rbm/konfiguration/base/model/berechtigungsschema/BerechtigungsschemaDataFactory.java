/*
 * Builds a BerechtigungsschemaData from a Domains value for the bereich, plus key and name
 * strings.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema;

import de.belnevex.context.shared.model.Domains;

public interface BerechtigungsschemaDataFactory {
  public BerechtigungsschemaData createBerechtigungsschemaData(Domains bereich, String key, String name);
}
