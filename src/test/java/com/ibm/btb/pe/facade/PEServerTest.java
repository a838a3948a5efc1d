package com.ibm.btb.pe.facade;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.*;
import com.ibm.btb.pe.facade.p3p.*;

import static org.junit.Assert.*;

/** The policy editor server's jobs, through its remote home as the clients reach it. */
public class PEServerTest {
    private static PEServer pe;

    @BeforeClass
    public static void server() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("PEServerRemoteHome");
        pe = ((PEServerHome) PortableRemoteObject.narrow(home, PEServerHome.class)).create();
    }

    private static PolicyVO newPolicy(String name) {
        Entity entity = new Entity("Acme", "Privacy Office", "1 Main St", "Springfield", "IL", "62701", null,
            "USA", null, null, null, null, null, "privacy@acme.example");
        return new PolicyVO(name, "1.0", "policy " + name, "http://acme.example/" + name, null, entity,
            new Access(Access.IDENT_CONTACT), new ArrayList(), PolicyVO.AUDIT_ON);
    }

    private static ArrayList keys(ArrayList msgs) {
        ArrayList keys = new ArrayList();
        for (int i = 0; i < msgs.size(); i++) {
            keys.add(((MsgObj) msgs.get(i)).getKey());
        }
        return keys;
    }

    @Test
    public void policyIsCreatedReadUpdatedCopiedAndDeleted() throws Exception {
        PolicyPK pk = pe.createPolicy(newPolicy("peLife")).getPK();
        PolicyVO read = pe.getPolicy(pk);
        assertEquals("Acme", read.getEntity().getName());
        assertEquals(Access.IDENT_CONTACT, read.getAccess().getAccessValue());
        assertEquals("http://acme.example/peLife", read.getDescURI());
        try {
            pe.createPolicy(newPolicy("peLife"));
            fail("a second policy of the same name and version");
        } catch (PESUniquenessException expected) {
        }

        Dispute dispute = pe.createDispute(new Dispute(IDisputeResolutionTypes.SERVICE, "http://acme.example/help",
            null, "help desk", null, null, new Remedies(true, false, false), pk));
        assertEquals("help desk", ((Dispute) pe.getDisputes(pk).get(0)).getShortDescription());

        PolicyVO changed = pe.getPolicy(pk);
        changed.setDescription("changed");
        changed.setOptURI("http://acme.example/opt");
        changed.setAccess(new Access(Access.NONIDENT));
        Entity entity = changed.getEntity();
        entity.setDepartment("Legal");
        changed.setEnity(entity);
        pe.updatePolicy(changed);
        read = pe.getPolicy(pk);
        assertEquals("changed", read.getDescription());
        assertEquals("http://acme.example/opt", read.getOptURI());
        assertEquals(Access.NONIDENT, read.getAccess().getAccessValue());
        assertEquals("Legal", read.getEntity().getDepartment());
        try {
            pe.updatePolicy(changed);
            fail("an update on a stale copy");
        } catch (PESConcurrencyException expected) {
        }

        pe.createPIIType(new PIITypeVO("peLife.type", "own type", pk, new ArrayList(), null));
        PolicyPK like = pe.createPolicyLike(newPolicy("peLifeCopy"), pk).getPK();
        assertEquals(pe.getLitePIITypes(pk, false).size(), pe.getLitePIITypes(like, false).size());
        assertEquals(1, pe.getDisputes(like).size());

        pe.deleteDispute(dispute.getPK());
        assertEquals(0, pe.getDisputes(pk).size());
        pe.deletePolicy(pk);
        try {
            pe.getPolicy(pk);
            fail("the policy was deleted");
        } catch (PESExistenceException expected) {
        }
        assertNotNull(pe.getLitePolicy(like));
    }
}
