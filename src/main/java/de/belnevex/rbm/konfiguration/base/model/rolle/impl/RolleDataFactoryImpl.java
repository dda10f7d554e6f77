/*
 * Creates RolleDataImpl instances after Guava null checks on all four arguments. Any null throws
 * NullPointerException with the named message, while empty strings and an empty list are accepted.
 */
package de.belnevex.rbm.konfiguration.base.model.rolle.impl;

import com.google.common.base.Preconditions;

import de.belnevex.context.shared.model.Domains;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataFactory;

import java.util.List;

public class RolleDataFactoryImpl implements RolleDataFactory {

  @Override
  public RolleData createRolleData(Domains bereich, String key, String name, List<String> berechtigungsschemata) {
    Preconditions.checkNotNull(bereich, "invalid bereich");
    Preconditions.checkNotNull(key, "invalid key");
    Preconditions.checkNotNull(name, "invalid name");
    Preconditions.checkNotNull(berechtigungsschemata, "invalid berechtigungsschemata");

    final RolleDataImpl rolleData = new RolleDataImpl();
    // The bereich is kept as its name() string, so the stored entry holds text and not the Domains
    // object.
    rolleData.setBereich(bereich.name());
    rolleData.setKey(key);
    rolleData.setName(name);
    rolleData.setBerechtigungsschemata(berechtigungsschemata);

    return rolleData;
  }

}
