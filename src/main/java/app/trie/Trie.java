/*
 * Maps character strings to values through a tree of TrieNode children keyed by char. put and
 * insert walk down from the root, creating missing nodes, then mark the last node terminal and
 * store the value there. longestMatch walks s from startIdx and keeps the deepest terminal node it
 * reaches before endIdx or a missing child.
 */
package app.trie;

public class Trie<T> {
    public TrieNode<T> root;
    
    public Trie() {
		root = new TrieNode<T>(' ');
	}
    
    /**
     * With "ab" and "abcd" stored, scanning "abcx" passes a (not terminal) and b (terminal, kept),
     * then c, and stops at the missing x, so the node for "ab" is returned. The result is null
     * when no stored word is a prefix.
     */
    public TrieNode<T> longestMatch(char[] s, int startIdx, int endIdx) {
		int index = startIdx;
		TrieNode<T> p = root;
		TrieNode<T> bestMatched = null;
		while (index < endIdx) {
			p = p.getChild(s[index]);
			if (p == null) {
				break;
			} else if(p.isTerminal()) {
				bestMatched = p;
			}
			index++;
		}
		return bestMatched;
	}

    public void put(String word, T value) {
    	if(word == null) return;
		insert(word.toCharArray(), value);
	}

  	public void insert(char[] s, T value) {
  	    // Empty input is ignored, so the root never becomes terminal. Inserting the same word
  	    // again overwrites its value.
  	    if (s.length < 1) return;

  	    TrieNode<T> p = root;
  	    for (int i = 0; i < s.length; ++i) {
  	    	TrieNode<T> next = p.getChild(s[i]);
  	        if (next == null) {
  	            next = p.addChild(s[i]);
  	        }
  	        p = next;
  	    }
  	    p.setTerminal(true);
  	    p.setValue(value);
  	}
}
