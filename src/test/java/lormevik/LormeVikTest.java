/*
 * Runs LormeVik.main end to end: each test passes an operation and an ontology file, then reads
 * back what was written to a file in a per-test temporary folder. Consistency, classification and
 * realisation are checked against expected text, and an unknown operation must leave no file.
 */
package lormevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LormeVikTest 
{
    /**
     * Prefix joined with local names to build the full IRIs in the expected axioms.
     */
    private static final String EX="http://example.org/lormevik#";
    
    @Rule
    public TemporaryFolder folder=new TemporaryFolder();
    
    private String run(String operation, String in_file) throws Exception
    {
        File out=new File(folder.getRoot(), "out");
        LormeVik.main(new String[]{"-", operation, in_file, out.getPath()});
        // Null rather than an empty string lets a test tell that no output file was created.
        return out.exists() ? new String(Files.readAllBytes(out.toPath())) : null;
    }
    
    @Test
    public void consistencyAnswersEachLoad() throws Exception
    {
        assertEquals("true\n", run("consistency", "example.ofn"));
        File bad=folder.newFile("bad.ofn");
        // Individual i is asserted in both disjoint classes a and b, so this ontology has no model
        // and must be reported inconsistent.
        Files.write(bad.toPath(), "Ontology(DisjointClasses(<a> <b>) ClassAssertion(<a> <i>) ClassAssertion(<b> <i>))".getBytes());
        assertEquals("false\n", run("consistency", bad.getPath()));
    }
    
    @Test
    public void classificationWritesInferredSubClass() throws Exception
    {
        assertTrue(run("classification", "example.ofn").contains("SubClassOf(<"+EX+"Poodle> <"+EX+"Dog>)"));
    }
    
    @Test
    public void realisationWritesInferredType() throws Exception
    {
        assertTrue(run("realisation", "example.ofn").contains("ClassAssertion(<"+EX+"Dog> <"+EX+"rex>)"));
    }
    
    @Test
    public void unknownOperationWritesNoFile() throws Exception
    {
        assertNull(run("sort", "example.ofn"));
    }
}
