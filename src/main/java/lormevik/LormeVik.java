/*
 * Command-line entry point that picks a reasoning task by name from args[1], loads the ontology
 * named in args[2] into one shared TReasoner_2, and sends the result to the file named in args[3].
 * Classification and realisation have the reasoner write that file, while consistency writes the
 * boolean itself. Each task times loading plus reasoning and prints start, elapsed milliseconds
 * and completion.
 */
package lormevik;

import TReasoner.TReasoner_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;

public class LormeVik 
{
    private static TReasoner_2 treasoner=new TReasoner_2();
    
    public static void main(String[] args) throws FileNotFoundException, OWLOntologyCreationException, OWLOntologyStorageException 
    {       
        // At least four arguments are required, since fewer make the index reads throw
        // ArrayIndexOutOfBoundsException.
        String file_name="",file_out="";
        
        // args[1] is the operation, args[2] the input ontology, args[3] the output file
        file_name=args[2];
        file_out=args[3];
        
        System.out.println(args[1]+" "+file_name+ " "+ file_out);
        
        // Matching is exact and case-sensitive, so an unknown operation name writes no output
        // file.
        if(args[1].equals("realisation"))
            realizeOWL(file_name,file_out);
        else if(args[1].equals("classification"))
            classifyOWL(file_name,file_out);
        else if(args[1].equals("consistency"))
            outToFile(file_out,String.valueOf(checkOWLConsistency(file_name)));
    }

    private static void classifyOWL(String in_file, String out_file) throws FileNotFoundException, OWLOntologyCreationException, OWLOntologyStorageException
    {
        System.out.println("Started classification on "+in_file);
        // The clock starts before loadOntology, so the printed time includes loading.
        long start_time=System.currentTimeMillis();
        
        treasoner.loadOntology(in_file, true, true, true, false,false,20000);
        // Must follow loadOntology, since it classifies whatever ontology the shared reasoner last
        // loaded.
        treasoner.classifyOntology(out_file);
        
        long end_time=System.currentTimeMillis();
        System.out.println("Operation time: "+(end_time-start_time));
        System.out.println("Completed classification on "+in_file);
    }
    
    private static void realizeOWL(String in_file, String out_file) throws FileNotFoundException, OWLOntologyCreationException, OWLOntologyStorageException 
    {
        System.out.println("Started realisation on "+in_file);
        long start_time=System.currentTimeMillis();
        
        treasoner.loadOntology(in_file, true,true,true, false,false,20000);
        // Uses the same load and classify calls as classifyOWL.
        treasoner.classifyOntology(out_file);
        
        long end_time=System.currentTimeMillis();
        System.out.println("Operation time: "+(end_time-start_time));
        System.out.println("Completed realisation on "+in_file);
    }
    
    private static boolean checkOWLConsistency(String file_name) 
    {
        System.out.println("Started consistency on "+file_name);
        long start_time=System.currentTimeMillis();
        
        treasoner.loadOntology(file_name, true,true,true, false,false,20000);
        boolean res=treasoner.isConsistent();
        
        long end_time=System.currentTimeMillis();
        System.out.println("Operation time: "+(end_time-start_time));
        System.out.println("Completed consistency on "+file_name);
        return res;
    }
    
    private static void outToFile(String file_out, String out_string) throws FileNotFoundException 
    {
        // Creates or truncates the file, so consistency output is one line, "true" or "false".
        PrintWriter outter=new PrintWriter(new File(file_out));
        outter.printf("%s\n",out_string);
        outter.close();
    }
}
