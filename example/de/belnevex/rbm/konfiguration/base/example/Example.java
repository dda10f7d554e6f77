/*
 * Walks through the module's public calls once and prints every value it reads back. The
 * file-backed module gets a permission schema, plus a role and a permission that refer to that
 * schema only by its key. It writes each kind, reads each back and prints a checksum, then copies
 * the web model elements into structure elements and stores those too. The in-memory module reuses
 * the same role object and is finally pointed at the structure element file written earlier, so it
 * reads data the first module produced. That last read depends on the file-backed steps having run
 * first.
 */
package de.belnevex.rbm.konfiguration.base.example;

import de.belnevex.context.shared.model.Domains;
import de.belnevex.model.server.rbm.webmodel.RbmStrukturElement;
import de.belnevex.rbm.konfiguration.base.RbmKonfigBaseModuleFactory;
import de.belnevex.rbm.konfiguration.base.io.IOKonfiguration;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungData;
import de.belnevex.rbm.konfiguration.base.model.berechtigung.BerechtigungDataFactory;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaData;
import de.belnevex.rbm.konfiguration.base.model.berechtigungsschema.BerechtigungsschemaDataFactory;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleData;
import de.belnevex.rbm.konfiguration.base.model.rolle.RolleDataFactory;
import de.belnevex.rbm.konfiguration.base.model.strukturelement.StrukturElementData;
import de.belnevex.rbm.konfiguration.base.module.RbmKonfigBaseModuleImplJson;
import de.belnevex.rbm.konfiguration.base.module.RbmKonfigBaseModuleImplMem;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores and reads back configuration data in the directory given as the only argument, then does
 * the same in memory.
 */
public class Example {

    public static void main(String[] args) {
        // Fails with ArrayIndexOutOfBoundsException when started without an argument; the value is
        // the directory for every JSON file written below.
        String dir = args[0];
        RbmKonfigBaseModuleFactory factory = new RbmKonfigBaseModuleFactory();

        // 1. Permission schema, role and permission in JSON files below dir
        RbmKonfigBaseModuleImplJson module = (RbmKonfigBaseModuleImplJson) factory.createModule(dir);
        BerechtigungsschemaData schema = module.getInternal(BerechtigungsschemaDataFactory.class)
                .createBerechtigungsschemaData(Domains.PROJEKT, "schema.projekt", "Projektschema");
        // The role's schema list holds key strings, not schema objects, so the role is tied to the
        // schema only through schema.getKey().
        RolleData rolle = module.getInternal(RolleDataFactory.class)
                .createRolleData(Domains.PROJEKT, "rolle.leiter", "Projektleiter", List.of(schema.getKey()));
        BerechtigungData berechtigung = module.getInternal(BerechtigungDataFactory.class)
                .createBerechtigungData("berechtigung.lesen", List.of(schema.getKey()));

        // Each setter writes its kind to its own file under dir, for example rollen.json for
        // roles.
        module.setBerechtigungsschemaData(List.of(schema));
        module.setRolleData(List.of(rolle));
        module.setBerechtigungData(List.of(berechtigung));

        for (BerechtigungsschemaData s : module.getBerechtigungsschemaData()) {
            System.out.println("schema: " + s.getKey() + ", " + s.getName() + ", " + s.getBereich());
        }
        printRollen(module.getRolleData());
        for (BerechtigungData b : module.getBerechtigungData()) {
            System.out.println("berechtigung: " + b.getKey() + ", " + b.getBerechtigungsschemata());
        }

        // 2. Checksum
        System.out.println("checksum: " + module.createChecksum());

        // 3. Web model elements, stored as structure elements
        List<StrukturElementData> strukturElemente = new ArrayList<>();
        // RbmStrukturElement offers only getters, so key and name are copied into a
        // StrukturElementData, which can be set and stored.
        for (RbmStrukturElement element : module.getWebModelElements()) {
            System.out.println("webmodel: " + element.getKey() + ", " + element.getName());
            StrukturElementData data = new StrukturElementData();
            data.setKey(element.getKey());
            data.setName(element.getName());
            strukturElemente.add(data);
        }
        // Written to strukturelement.json under dir, the file that step 4 reads.
        module.setStrukturElementData(strukturElemente);
        printStrukturElemente(module.getStrukturElementData());

        // 4. The same role in memory; structure elements are read from the file written above
        RbmKonfigBaseModuleImplMem inMemory = (RbmKonfigBaseModuleImplMem) factory.createInMemoryModule();
        // Reuses the role object built by the file-backed module's factory; the in-memory getter
        // hands it back in a list that rejects changes.
        inMemory.setRolleData(List.of(rolle));
        printRollen(inMemory.getRolleData());
        System.out.println("in-memory checksum: " + inMemory.createChecksum());
        // Without this path the in-memory module's structure element getter throws
        // RbmKonfigException.
        inMemory.getInternal(IOKonfiguration.class)
                .setPathForStrukturElementData(Paths.get(dir, "strukturelement.json"));
        printStrukturElemente(inMemory.getStrukturElementData());
    }

    private static void printRollen(List<RolleData> rollen) {
        for (RolleData r : rollen) {
            System.out.println("rolle: " + r.getKey() + ", " + r.getName() + ", " + r.getBereich() + ", "
                    + r.getBerechtigungsschemata());
        }
    }

    private static void printStrukturElemente(Iterable<StrukturElementData> elemente) {
        for (StrukturElementData e : elemente) {
            System.out.println("strukturelement: " + e.getKey() + ", " + e.getName());
        }
    }
}
