/*
 * Declares the contract of a configuration module. It pairs getters and setters for the
 * BerechtigungsschemaData, RolleData and BerechtigungData lists and for a collection of
 * StrukturElementData. It also exposes a set of RbmStrukturElement web-model elements and a
 * checksum.
 */
package de.belnevex.rbm.konfiguration.base;

import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface RbmKonfigBaseModule {

    List<BerechtigungsschemaData> getBerechtigungsschemaData();

    void setBerechtigungsschemaData(List<BerechtigungsschemaData> berechtigungsschemaData);

    List<RolleData> getRolleData();

    void setRolleData(List<RolleData> rolleData);

    List<BerechtigungData> getBerechtigungData();

    void setBerechtigungData(List<BerechtigungData> berechtigungData);

    /**
     * Unlike the data lists, the web-model elements have no setter here, so their content comes
     * from the implementation.
     */
    Set<RbmStrukturElement> getWebModelElements();

    String createChecksum();

    void setStrukturElementData(Collection<StrukturElementData> strukturElementData);

    Collection<StrukturElementData> getStrukturElementData();

}
