/*
 * Hands out RbmKonfigBaseModule instances: createModule wraps the given base path in an
 * RbmKonfigBaseModuleImplJson, and createInMemoryModule builds an RbmKonfigBaseModuleImplMem
 * without arguments.
 */
package de.belnevex.rbm.konfiguration.base;

import de.belnevex.rbm.konfiguration.base.module.RbmKonfigBaseModuleImplJson;
import de.belnevex.rbm.konfiguration.base.module.RbmKonfigBaseModuleImplMem;

public class RbmKonfigBaseModuleFactory {

    /**
     * basePath is passed on unchecked, and each call builds a new module.
     */
    public RbmKonfigBaseModule createModule(String basePath) {
        return new RbmKonfigBaseModuleImplJson(basePath);
    }

    public RbmKonfigBaseModule createInMemoryModule() {
        return new RbmKonfigBaseModuleImplMem();
    }

}
