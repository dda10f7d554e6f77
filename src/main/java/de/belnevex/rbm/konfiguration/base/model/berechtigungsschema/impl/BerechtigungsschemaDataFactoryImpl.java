/*
 * Creates BerechtigungsschemaDataImpl instances after rejecting null arguments. Guava's
 * checkNotNull throws NullPointerException with the given message, so nothing is built from null
 * input. Empty strings still pass.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.impl;

import com.google.common.base.Preconditions;

import de.belnevex.context.shared.model.Domains;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataFactory;

public class BerechtigungsschemaDataFactoryImpl implements BerechtigungsschemaDataFactory {

  @Override
  public BerechtigungsschemaData createBerechtigungsschemaData(Domains bereich, String key, String name) {
    Preconditions.checkNotNull(bereich, "invalid bereich");
    Preconditions.checkNotNull(key, "invalid key");
    Preconditions.checkNotNull(name, "invalid name");

    final BerechtigungsschemaDataImpl berechtigungsschemaData = new BerechtigungsschemaDataImpl();
    // The bereich is stored as the String returned by name(), so a Domains constant FOO is kept as
    // "FOO" and not as the object itself.
    berechtigungsschemaData.setBereich(bereich.name());
    berechtigungsschemaData.setKey(key);
    berechtigungsschemaData.setName(name);

    return berechtigungsschemaData;
  }

}
