/*
 * Keeps the StrukturElementData collection in a field instead of a file, with no checks. The
 * reference that is set, including null, is returned as is. The getter returns null until the
 * first set.
 */
package de.belnevex.rbm.konfiguration.base.model.strukturelement.impl;

import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementDataHandler;

import java.util.Collection;

public class StrukturElementDataHandlerImplMem implements StrukturElementDataHandler {

    private Collection<StrukturElementData> strukturElementData;

    @Override
    public Collection<StrukturElementData> getStrukturElementData() {
        return this.strukturElementData;
    }

    @Override
    public void setStrukturElementData(Collection<StrukturElementData> strukturElementData) {
        this.strukturElementData = strukturElementData;
    }
}
