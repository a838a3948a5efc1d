/*
 * Client-side RMI-IIOP stub for the conformance engine's confCheck call, which returns a
 * ConfCheckInfo. Remote targets get a marshalled request whose reply is read as a value.
 * In-process targets are called directly on the servant, with the object arguments and the result
 * copied through the ORB. A remarshal signal restarts the loop.
 */
package com.ibm.btb.server.conformance.ejb;

import com.ibm.btb.common.ConfCheckInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ConformanceEngineBiz_Stub extends Stub implements ConformanceEngineBiz, Remote {

    private static final String[] _type_ids = { "RMI:com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz:0000000000000000" };

    /**
     * Class caches for value marshalling and servant lookup, each loaded through loadClass on
     * first use.
     */
    static Class arrayListClass;
    static Class stringClass;
    static Class hashtableClass;
    static Class confCheckInfoClass;
    static Class engineBizClass;

    public String[] _ids() {
        return _type_ids;
    }

static Class loadClass(String name) {
    try {
            return Class.forName(name);
    } catch(ClassNotFoundException cls){
            throw new NoClassDefFoundError(cls.getMessage());
    }
}
    public ConfCheckInfo confCheck(long p0, ArrayList p1, String p2, Hashtable p3, boolean p4) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("confCheck", true);
                        // Arguments go out in declaration order, primitives through typed writers
                        // and objects as value types; the server reads them in the same order.
                        out.write_longlong(p0);
                        out.write_value(p1, (arrayListClass != null) ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                        out.write_value(p2, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        out.write_value(p3, (hashtableClass != null) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
                        out.write_boolean(p4);

                        in = (InputStream) _invoke(out);
                        // The result is read as a ConfCheckInfo value from the reply stream, which
                        // the finally block then releases.
                        ConfCheckInfo arg = ((ConfCheckInfo)in.read_value((confCheckInfoClass != null) ? confCheckInfoClass : (confCheckInfoClass = loadClass("com.ibm.btb.common.ConfCheckInfo"))));
                        return arg;

                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);

                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {

                ServantObject so = _servant_preinvoke("confCheck", (engineBizClass != null) ? engineBizClass : (engineBizClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz")));
                if (so == null) {
                    // No local servant is available, so the call restarts from the isLocal check
                    // and returns that result.
                    return confCheck(p0, p1, p2, p3, p4);
                }
                try {
                    Object[] copies;
                    // Copies the three object arguments in one call; p0 and p4 are primitives and
                    // are passed as they are.
                    copies = Util.copyObjects(new java.lang.Object[] {p1,p2,p3}, _orb());
                    p1 = (ArrayList) copies[0];
                    p2 = (String) copies[1];
                    p3 = (Hashtable) copies[2];

                    ConfCheckInfo result =((ConformanceEngineBiz) so.servant).confCheck(p0, p1, p2, p3, p4);

                    // The result is copied back so the caller does not hold the servant's own
                    // object.
                    result = (ConfCheckInfo) Util.copyObject(result, _orb());
                    return result;
                } catch (Throwable _ex) {
                        Throwable ise = (Throwable) _ex;
                        // Exceptions are copied and wrapped the same way as in the cache stub.
                        ise = (Throwable) Util.copyObject(ise, _orb());
                        throw Util.wrapException(ise);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
