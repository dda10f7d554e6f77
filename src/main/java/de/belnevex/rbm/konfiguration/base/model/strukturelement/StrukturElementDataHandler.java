/*
 * Declares the contract for storing and loading the complete collection of StrukturElementData
 * records in one call.
 */
package de.belnevex.rbm.konfiguration.base.model.strukturelement;

import java.util.Collection;

public interface StrukturElementDataHandler {

    void setStrukturElementData(Collection<StrukturElementData> strukturElementData);

    Collection<StrukturElementData> getStrukturElementData();
}
