package TReasoner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Arrays;

import org.semanticweb.HermiT.ReasonerFactory;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.formats.FunctionalSyntaxDocumentFormat;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;
import org.semanticweb.owlapi.reasoner.OWLReasoner;
import org.semanticweb.owlapi.util.InferredClassAssertionAxiomGenerator;
import org.semanticweb.owlapi.util.InferredOntologyGenerator;
import org.semanticweb.owlapi.util.InferredSubClassAxiomGenerator;

/**
 * Hands the reasoning on to HermiT through the OWL API.
 */
public class TReasoner_2 
{
    private OWLReasoner reasoner;
    
    /**
     * Loads the ontology at file_name into a fresh manager and sets a HermiT reasoner over it; the
     * flags and the number are taken but not read.
     */
    public void loadOntology(String file_name, boolean flag_1, boolean flag_2, boolean flag_3, boolean flag_4, boolean flag_5, int number)
    {
        try
        {
            OWLOntology ontology=OWLManager.createOWLOntologyManager().loadOntologyFromOntologyDocument(new File(file_name));
            reasoner=new ReasonerFactory().createReasoner(ontology);
        }
        catch(OWLOntologyCreationException e)
        {
            throw new IllegalStateException("Cannot load "+file_name, e);
        }
    }
    
    public boolean isConsistent()
    {
        return reasoner.isConsistent();
    }
    
    /**
     * Writes the inferred SubClassOf axioms and the inferred types of the named individuals to
     * out_file in functional syntax.
     */
    public void classifyOntology(String out_file) throws FileNotFoundException, OWLOntologyCreationException, OWLOntologyStorageException
    {
        OWLOntologyManager manager=reasoner.getRootOntology().getOWLOntologyManager();
        OWLOntology inferred=manager.createOntology();
        new InferredOntologyGenerator(reasoner, Arrays.asList(new InferredSubClassAxiomGenerator(), new InferredClassAssertionAxiomGenerator())).fillOntology(manager.getOWLDataFactory(), inferred);
        try(PrintStream out=new PrintStream(new File(out_file)))
        {
            manager.saveOntology(inferred, new FunctionalSyntaxDocumentFormat(), out);
        }
    }
}
