/*
 * Exercises the two modules the factory builds: the file-backed one, rooted in a per-test
 * temporary directory, and the in-memory one. The tests check that each kind of data is written to
 * its own JSON file and reads back field for field, that in-memory modules hold separate data
 * behind read-only lists, and that the checksum follows content. They also check that web model
 * elements match the classpath file rbm-webmodel.json. The rest pin down failures: missing files
 * read as empty, broken JSON and unset paths throw RbmKonfigException, and null arguments throw
 * NullPointerException.
 */
package de.belnevex.rbm.konfiguration.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import de.belnevex.context.shared.model.Domains;
import de.belnevex.rbm.konfiguration.base.exception.RbmKonfigException;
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

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class RbmKonfigBaseModuleTest {

    private final RbmKonfigBaseModuleFactory factory = new RbmKonfigBaseModuleFactory();

    /**
     * JUnit gives each test a new empty directory, so every file-backed module starts with no
     * files; the empty-read test relies on that.
     */
    @TempDir
    Path dir;

    /**
     * Casts to the concrete type so tests can call getInternal for the data factories.
     */
    private RbmKonfigBaseModuleImplJson jsonModule() {
        return (RbmKonfigBaseModuleImplJson) factory.createModule(dir.toString());
    }

    private RbmKonfigBaseModuleImplMem memModule() {
        return (RbmKonfigBaseModuleImplMem) factory.createInMemoryModule();
    }

    /**
     * Fixes area PROJEKT, key "rolle" and schema list ["schema"], leaving only the name to vary,
     * so two calls with the same name build roles of equal content.
     */
    private RolleData rolle(RbmKonfigBaseModuleImplMem module, String name) {
        return module.getInternal(RolleDataFactory.class)
                .createRolleData(Domains.PROJEKT, "rolle", name, List.of("schema"));
    }

    @Test
    void jsonModuleStoresEachKindInItsFile() {
        RbmKonfigBaseModuleImplJson module = jsonModule();
        module.setBerechtigungsschemaData(List.of(module.getInternal(BerechtigungsschemaDataFactory.class)
                .createBerechtigungsschemaData(Domains.SYSTEM, "schema", "Schema")));
        module.setRolleData(List.of(module.getInternal(RolleDataFactory.class)
                .createRolleData(Domains.PROJEKT, "rolle", "Rolle", List.of("schema"))));
        module.setBerechtigungData(List.of(module.getInternal(BerechtigungDataFactory.class)
                .createBerechtigungData("lesen", List.of("schema"))));
        StrukturElementData element = new StrukturElementData();
        element.setKey("element");
        element.setName("Element");
        module.setStrukturElementData(List.of(element));

        // Each kind has its own file name, and all four must exist once the setters have run.
        for (String file : List.of("berechtigungsschemata.json", "rollen.json", "berechtigungen.json",
                "strukturelement.json")) {
            assertTrue(Files.exists(dir.resolve(file)), file);
        }

        // A second module on the same directory reads the values back, so they can only come from
        // the files, not from objects held by the first module.
        RbmKonfigBaseModule reread = factory.createModule(dir.toString());
        BerechtigungsschemaData schema = reread.getBerechtigungsschemaData().get(0);
        // The area comes back as the constant's name: Domains.SYSTEM is read as "SYSTEM".
        assertEquals(List.of("SYSTEM", "schema", "Schema"),
                List.of(schema.getBereich(), schema.getKey(), schema.getName()));
        RolleData rolle = reread.getRolleData().get(0);
        // Comparing List.of of the fields checks all fields at once; the nested schema list
        // compares element by element, so its order matters.
        assertEquals(List.of("PROJEKT", "rolle", "Rolle", List.of("schema")),
                List.of(rolle.getBereich(), rolle.getKey(), rolle.getName(), rolle.getBerechtigungsschemata()));
        BerechtigungData berechtigung = reread.getBerechtigungData().get(0);
        assertEquals(List.of("lesen", List.of("schema")),
                List.of(berechtigung.getKey(), berechtigung.getBerechtigungsschemata()));
        StrukturElementData readElement = reread.getStrukturElementData().iterator().next();
        assertEquals(List.of("element", "Element"), List.of(readElement.getKey(), readElement.getName()));
    }

    @Test
    void inMemoryModulesKeepTheirOwnData() {
        // Sets one item of each kind and expects each getter to return a list equal to the one
        // set.
        RbmKonfigBaseModuleImplMem module = memModule();
        BerechtigungsschemaData schema = module.getInternal(BerechtigungsschemaDataFactory.class)
                .createBerechtigungsschemaData(Domains.SYSTEM, "schema", "Schema");
        RolleData rolle = rolle(module, "Rolle");
        BerechtigungData berechtigung = module.getInternal(BerechtigungDataFactory.class)
                .createBerechtigungData("lesen", List.of("schema"));
        module.setBerechtigungsschemaData(List.of(schema));
        module.setRolleData(List.of(rolle));
        module.setBerechtigungData(List.of(berechtigung));

        assertEquals(List.of(schema), module.getBerechtigungsschemaData());
        assertEquals(List.of(rolle), module.getRolleData());
        assertEquals(List.of(berechtigung), module.getBerechtigungData());

        // A second in-memory module is empty, so createInMemoryModule shares no data between the
        // modules it returns.
        RbmKonfigBaseModule other = factory.createInMemoryModule();
        assertTrue(other.getBerechtigungsschemaData().isEmpty());
        assertTrue(other.getRolleData().isEmpty());
        assertTrue(other.getBerechtigungData().isEmpty());
    }

    @Test
    void checksumFollowsTheData() {
        RbmKonfigBaseModuleImplMem first = memModule();
        RbmKonfigBaseModuleImplMem second = memModule();
        first.setRolleData(List.of(rolle(first, "Rolle")));
        second.setRolleData(List.of(rolle(second, "Rolle")));
        // Two separate modules with equal role content give equal checksums, so the checksum
        // depends on content, not on object identity.
        assertEquals(first.createChecksum(), second.createChecksum());

        // Only the name changes, from "Rolle" to "Andere Rolle", and that alone changes the
        // checksum.
        second.setRolleData(List.of(rolle(second, "Andere Rolle")));
        assertNotEquals(first.createChecksum(), second.createChecksum());
    }

    @Test
    void webModelElementsAreThoseOfThePlatform() throws Exception {
        Set<String> expected;
        // Builds the expected set from the classpath resource /rbm-webmodel.json as "key=name"
        // strings, so neither element order nor duplicates affect the comparison.
        try (InputStreamReader reader = new InputStreamReader(
                getClass().getResourceAsStream("/rbm-webmodel.json"), StandardCharsets.UTF_8)) {
            expected = StreamSupport.stream(JsonParser.parseReader(reader).getAsJsonArray().spliterator(), false)
                    .map(JsonElement::getAsJsonObject)
                    .map(o -> o.get("key").getAsString() + "=" + o.get("name").getAsString())
                    .collect(Collectors.toSet());
        }

        Set<String> actual = factory.createInMemoryModule().getWebModelElements().stream()
                .map(e -> e.getKey() + "=" + e.getName())
                .collect(Collectors.toSet());

        // Guards against an empty resource letting two empty sets pass as equal.
        assertFalse(expected.isEmpty());
        assertEquals(expected, actual);
    }

    @Test
    void missingFileReadsEmptyAndBrokenJsonThrows() throws Exception {
        // With no file on disk each getter returns an empty collection instead of failing.
        RbmKonfigBaseModule module = jsonModule();
        assertTrue(module.getBerechtigungsschemaData().isEmpty());
        assertTrue(module.getRolleData().isEmpty());
        assertTrue(module.getBerechtigungData().isEmpty());
        assertTrue(module.getStrukturElementData().isEmpty());

        Map<String, Executable> readers = Map.of(
                "berechtigungsschemata.json", module::getBerechtigungsschemaData,
                "rollen.json", module::getRolleData,
                "berechtigungen.json", module::getBerechtigungData,
                "strukturelement.json", module::getStrukturElementData);
        for (Map.Entry<String, Executable> reader : readers.entrySet()) {
            // Writes truncated JSON into one kind's file, then expects that kind's getter to throw
            // RbmKonfigException.
            Files.writeString(dir.resolve(reader.getKey()), "[{\"key\": ");
            // The file name is the assertion message, so a failure reports which kind did not
            // throw.
            assertThrows(RbmKonfigException.class, reader.getValue(), reader.getKey());
        }
    }

    @Test
    void handlerWithoutPathThrows() {
        // The in-memory module has no structure element path until one is set, so reading throws.
        assertThrows(RbmKonfigException.class, () -> factory.createInMemoryModule().getStrukturElementData());

        RbmKonfigBaseModuleImplJson module = jsonModule();
        // Clearing the permission path makes both reading and writing that kind throw, and the
        // message names the kind.
        module.getInternal(IOKonfiguration.class).setPathForBerechtigungData(null);
        RbmKonfigException e = assertThrows(RbmKonfigException.class, module::getBerechtigungData);
        assertEquals("failed to get path for 'BerechtigungData'", e.getMessage());
        assertThrows(RbmKonfigException.class, () -> module.setBerechtigungData(List.of()));
    }

    @Test
    void nullArgumentsFailWithNullPointerException() {
        // createModule rejects a null directory; below, every factory call passes exactly one
        // null, so each assertion covers a single parameter.
        assertThrows(NullPointerException.class, () -> factory.createModule(null));

        RbmKonfigBaseModuleImplMem module = memModule();
        BerechtigungsschemaDataFactory schemata = module.getInternal(BerechtigungsschemaDataFactory.class);
        assertThrows(NullPointerException.class, () -> schemata.createBerechtigungsschemaData(null, "k", "n"));
        assertThrows(NullPointerException.class, () -> schemata.createBerechtigungsschemaData(Domains.SYSTEM, null, "n"));
        assertThrows(NullPointerException.class, () -> schemata.createBerechtigungsschemaData(Domains.SYSTEM, "k", null));

        RolleDataFactory rollen = module.getInternal(RolleDataFactory.class);
        assertThrows(NullPointerException.class, () -> rollen.createRolleData(null, "k", "n", List.of()));
        assertThrows(NullPointerException.class, () -> rollen.createRolleData(Domains.SYSTEM, null, "n", List.of()));
        assertThrows(NullPointerException.class, () -> rollen.createRolleData(Domains.SYSTEM, "k", null, List.of()));
        assertThrows(NullPointerException.class, () -> rollen.createRolleData(Domains.SYSTEM, "k", "n", null));

        BerechtigungDataFactory berechtigungen = module.getInternal(BerechtigungDataFactory.class);
        assertThrows(NullPointerException.class, () -> berechtigungen.createBerechtigungData(null, List.of()));
        assertThrows(NullPointerException.class, () -> berechtigungen.createBerechtigungData("k", null));
    }

    @Test
    void inMemoryGettersAreReadOnly() {
        RbmKonfigBaseModuleImplMem module = memModule();
        module.setRolleData(List.of(rolle(module, "Rolle")));

        // Getters return lists that reject changes, even for kinds never set and so empty; only
        // the roles list here holds an item.
        assertThrows(UnsupportedOperationException.class, () -> module.getBerechtigungsschemaData().add(null));
        assertThrows(UnsupportedOperationException.class, () -> module.getRolleData().clear());
        assertThrows(UnsupportedOperationException.class, () -> module.getBerechtigungData().add(null));
    }
}
