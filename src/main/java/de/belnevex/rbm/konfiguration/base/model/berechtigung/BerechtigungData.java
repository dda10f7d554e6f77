/*
 * Serializable, as ChecksumHandlerImpl's ObjectOutputStream requires; exposes a key and a string
 * list.
 */
package de.belnevex.rbm.konfiguration.base.model.berechtigung;

import java.io.Serializable;
import java.util.List;

public interface BerechtigungData extends Serializable {

    String getKey();

    List<String> getBerechtigungsschemata();

}
