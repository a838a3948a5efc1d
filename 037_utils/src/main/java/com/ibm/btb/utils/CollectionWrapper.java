/*
 * Iterating yields each element of the wrapped collection narrowed by PortableRemoteObject to the
 * given type, while other Collection calls pass straight through; the wrapper is its own single
 * iterator.
 */
package com.ibm.btb.utils;

import java.util.Collection;
import java.util.Iterator;

import javax.rmi.PortableRemoteObject;

/**
 * Wrapper for java.util.Collection that is also its own iterator; each
 * element returned by next() is narrowed to the specified type.
 */
public class CollectionWrapper implements java.util.Collection, java.util.Iterator {

    private java.util.Collection evilObj;
    private java.lang.Class goodClass;
    private java.util.Iterator evilIter;
    private CollectionWrapper() { }
    public CollectionWrapper(java.util.Collection c, java.lang.Class goodType) {
        this.evilObj  = c;
        this.goodClass = goodType;
        // The cursor is made once here, so iterator() always returns that same cursor and later
        // loops resume where earlier ones stopped.
        evilIter = evilObj.iterator();
    }

    public int size() { return evilObj.size(); }
    public boolean isEmpty() { return evilObj.isEmpty(); }
    public boolean contains(Object o) { return evilObj.contains(o); }
    public Iterator iterator() { return (Iterator) this; }
    /**
     * Elements come back unnarrowed here, unlike through next().
     */
    public Object[] toArray() { return evilObj.toArray(); }
    public Object[] toArray(Object[] a) { return evilObj.toArray(a); }
    public boolean add(Object o) { return evilObj.add(o); }
    public boolean remove(Object o) { return evilObj.remove(o); }
    public boolean containsAll(Collection c) { return evilObj.containsAll(c); }
    public boolean addAll(Collection c) { return evilObj.addAll(c); }
    public boolean removeAll(Collection c) { return evilObj.removeAll(c); }
    public boolean retainAll(Collection c) { return evilObj.retainAll(c); }
    public void clear() { evilObj.clear(); }

    public boolean hasNext() { return evilIter.hasNext(); }
    public Object next() {
        // narrow throws ClassCastException when the element cannot be narrowed to goodClass.
        return PortableRemoteObject.narrow(evilIter.next(), goodClass);
    }
    /**
     * Removes the element last returned by next(), unlike remove(Object).
     */
    public void remove() { evilIter.remove(); }


}
