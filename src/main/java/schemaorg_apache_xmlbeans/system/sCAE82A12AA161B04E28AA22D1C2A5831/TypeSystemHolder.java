/*
 * Builds one shared schema type system when this class initializes, by reflectively constructing
 * the xmlbeans implementation and passing it this holder's Class object; load or construction
 * failures surface as RuntimeExceptions.
 */
package schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
  public final static SchemaTypeSystem typeSystem = loadTypeSystem();
  
  // Instantiates the compiled schema type system reflectively through this holder's class loader
  private final static SchemaTypeSystem loadTypeSystem() {
    try {
      return (SchemaTypeSystem)
        Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
          (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831.TypeSystemHolder")) : holderClass)
          .getClassLoader())
        .getConstructor(new Class[] { classClass == null ? (classClass = classForName("java.lang.Class")) : classClass }).newInstance(new Object[] { holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sCAE82A12AA161B04E28AA22D1C2A5831.TypeSystemHolder")) : holderClass});
    } catch (ClassNotFoundException e) {
      // Reached only when the implementation class itself cannot be found.
      throw new RuntimeException(
          "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make " +
          "sure xbean.jar is on the classpath.",
          e);
    } catch (Exception e) {
      // Covers reflective failures, such as a missing constructor or one that throws.
      throw new RuntimeException(
          "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
          "): is the version of xbean.jar correct?",
          e);
    }
  }
  
  private TypeSystemHolder() {
  }
   static Class holderClass;
   static Class classClass;
   static Class classForName(java.lang.String className) { 
        try{
            return Class.forName(className);
        }catch (ClassNotFoundException cnfe){
            // Turns the checked exception into an Error that keeps its cause, so it escapes the
            // Exception handlers above.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
